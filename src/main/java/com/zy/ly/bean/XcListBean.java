/*
 * A response that lists per-day route entries. Each Bean records a departure place and time, a
 * list of destinations, and a final endPlace with its time, traffic and duration.
 * DestinationListBean repeats the place/time/traffic/duration shape for each stop. Unlike Bean, it
 * has setters, so stops can be edited in place. Both types are Serializable, so a Bean is
 * serialized together with its destination list.
 */
package com.zy.ly.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行程路线图，每天一条
 */
public class XcListBean extends BaseBean {
    private List<Bean> data;

    public List<Bean> getData() {
        return data;
    }

    public static class Bean implements Serializable {
        private int id;
        /**
         * Nothing here enforces an order by day, so entries keep whatever order the list already
         * has.
         */
        private int day;
        private String placeDeparture;
        private String departureTime;
        private String endPlace;
        private String endTime;
        /**
         * The four end fields have the same shape as a DestinationListBean but are held as
         * separate fields on Bean itself.
         */
        private String endTraffic;
        private String endDuration;
        private List<DestinationListBean> destinationList;

        public int getId() {
            return id;
        }

        public int getDay() {
            return day;
        }

        public String getPlaceDeparture() {
            return placeDeparture;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getEndPlace() {
            return endPlace;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEndTraffic() {
            return endTraffic;
        }

        public String getEndDuration() {
            return endDuration;
        }

        public List<DestinationListBean> getDestinationList() {
            return destinationList;
        }

        public static class DestinationListBean implements Serializable {
            private String place;
            private String time;
            /**
             * Traffic and duration are free text; no units or parsing are applied here.
             */
            private String traffic;
            private String duration;

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTraffic() {
                return traffic;
            }

            public void setTraffic(String traffic) {
                this.traffic = traffic;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
