package retrofit.gson;

import Kd.J_2;
import Kd.U_2;

import Yd.g_2;

import ce.e_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Convert an object into a request body using Gson.
 */
public final class GsonRequestBodyConverter<T> implements e_2<T, U_2> {
    /**
     * Sent as the body's media type, so it must name the same charset the writer below encodes
     * with.
     */
    public static final J_2 MEDIA_TYPE = J_2.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public U_2 a(T value) throws IOException {
        g_2 buffer = new g_2();
        Writer writer = new OutputStreamWriter(buffer.r(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JSON writer also closes the OutputStreamWriter and flushes its buffered
        // bytes; reading the buffer before this could lose the tail.
        jsonWriter.close();
        return U_2.a(MEDIA_TYPE, buffer.x());
    }
}
