package json;

import com.google.gson.Gson;

public final class JsonSerializer {
    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
