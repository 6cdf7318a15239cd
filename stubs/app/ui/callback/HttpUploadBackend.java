// Stand-in for part of the Firebase data-transport SDK (the HTTP upload backend).
package app.ui.callback;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public class HttpUploadBackend {
    public int readTimeout;
    public Encoder encoder;

    public interface Encoder {
        void encode(Object body, Writer writer) throws ia.EncodingError, IOException;
    }

    public static class Request {
        public URL url;
        public String apiKey;
        public Object body;
    }

    public static class Response {
        public Response(int code, URL redirect, long nextRequestMillis) {
        }
    }
}
