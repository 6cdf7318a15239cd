// Stand-in for part of the Firebase data-transport SDK (the backend's JSON response).
package w4;

public class JsonResponse {
    public long nextRequestMillis;
}
