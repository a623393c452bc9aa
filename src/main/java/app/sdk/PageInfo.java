/*
 * Describes a page by its path, title and attached JSON data.
 */
package app.sdk;

import org.json.JSONObject;

public interface PageInfo {

    String path();

    String title();

    JSONObject getData();

}
