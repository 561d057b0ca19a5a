package r5;

import android.content.Context;

/** Stand-in for the ads library's step that readies a request for the loader. */
public final class RequestMapper {
    public h2_2 a(Context context, h2_2 request) {
        return request;
    }
}
