// Stands for okhttp3.MediaType.get(String) (okhttp 4).
package r2;

import okhttp3.MediaType;

public final class p_2 {
    public static MediaType b(String mediaType) {
        return MediaType.get(mediaType);
    }
}
