/*
 * Stand-in for the HTTP client library's file parameter: bytes sent as one file part of a
 * multipart request.
 */
package cn.memedai.volley;

public class ByteParam {
    private final byte[] mData;
    private final String mMimeType;

    private ByteParam(byte[] data, String mimeType) {
        mData = data;
        mMimeType = mimeType;
    }

    public static ByteParam createByteParam(byte[] data, String mimeType) {
        return new ByteParam(data, mimeType);
    }

    public byte[] getData() {
        return mData;
    }

    public String getMimeType() {
        return mMimeType;
    }
}
