/*
 * Holds one immutable integer type. fromType builds a new instance on every call and does no
 * caching.
 */
package app.sdk;

/**
 * 上报策略，按类型编号区分
 */
public class ReportStrategy {

    public final int type;

    public ReportStrategy(int type) {
        this.type = type;
    }

    public static ReportStrategy fromType(int type) {
        return new ReportStrategy(type);
    }
}
