package pa;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the remote config's container of values with their fetch time. */
public final class e_2 {
    /** The fetch time given to defaults. */
    public static final Date f = new Date(0L);

    public final JSONObject a;
    public final JSONObject json;

    public e_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        a = new JSONObject(configs.toString());
        json = new JSONObject()
                .put("configs_key", a)
                .put("fetch_time_key", fetchTime.getTime())
                .put("abt_experiments_key", experiments)
                .put("personalization_metadata_key", personalization);
    }
}
