/*
 * Uploads a head image and records the returned image address in the locally stored user data.
 * uploadHeadIcon shrinks the image file and encodes it as JPEG through getSmallBitmapByte, then
 * sends the bytes as a byte parameter. On a success code it writes headImgUrl into the user bean
 * kept by AppInfo before it notifies the listener. getSmallBitmapByte first reads only the image
 * bounds and asks calculateInSampleSize for a sampling factor against a 960 by 1600 target, then
 * decodes the reduced bitmap. cancelRequest cancels the upload by its tag.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.memedai.volley.ByteParam;
import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.UserBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CutHeadImgModel extends BaseModel {
    private static final String TAG_UPLOAD_HEAD_IMG = "tag_upload_head_img";


    /**
     * context must stay usable until the reply arrives, because the success branch uses it to load
     * and save the user bean.
     */
    public void uploadHeadIcon(final Context context, String path, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/user/uploadImg", TAG_UPLOAD_HEAD_IMG);
        request.setMethod(1);
        // The file is decoded and compressed right here, on the calling thread, before the request
        // is queued.
        ByteParam headParam = ByteParam.createByteParam(getSmallBitmapByte(path), "image/jpg");
        request.addParam("headImg", headParam);

        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                // This listener receives raw text, so the reply is parsed here; text that is not a
                // JSON object makes the constructor throw JSONException out of this callback.
                JSONObject root = new JSONObject(response);
                int code = root.optInt("code");
                String description = root.optString("description");
                if (code == 0) {
                    // The stored bean is fetched, updated and saved back before the listener runs,
                    // so a listener that reads AppInfo already sees the new URL. The listener
                    // itself receives the server description, not the URL.
                    UserBean bean = AppInfo.getUserBean(context);
                    bean.setHeadImgUrl(root.optString("headImgUrl"));
                    AppInfo.saveUserBean(context, bean);
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        request.executeByteRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_UPLOAD_HEAD_IMG);
    }


    /**
     * 压缩图片但不改变图片比例，并且获取字节数组
     */
    public static byte[] getSmallBitmapByte(String imgPath) {
        // Stays null when the path is empty, the file does not exist or the bitmap cannot be
        // decoded; otherwise it holds JPEG bytes at quality 90.
        byte[] bytes = null;
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            if (file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//引入options。inJustDecodeBounds，若inJustDecodeBounds为true，则表明只计算出最后获取到的Bitmap的width和height，而不给它申请内存空间
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // First pass: this call only fills outWidth and outHeight in options, which
                // calculateInSampleSize reads on the next line.
                BitmapFactory.decodeFile(imgPath, options);
                options.inSampleSize = calculateInSampleSize(options, 960, 1600);
                // Must be cleared before the second decode, or that call would again return no
                // pixels.
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);

                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    // The output is always re-encoded as JPEG whatever the source format, which
                    // matches the image/jpg type given to the upload parameter.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    bytes = baos.toByteArray();
                }
            }
        }
        return bytes;
    }

    /**
     * 计算出所需要压缩的大小
     *
     * @param options   已读取图片尺寸的解码选项
     * @param reqWidth  我们期望的图片的宽，单位px
     * @param reqHeight 我们期望的图片的高，单位px
     * @return 图片所需的压缩比例
     */

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // 源图片的高度和宽度

        int height = options.outHeight;

        int width = options.outWidth;

        // 计算出实际宽高和目标宽高的比率

        int inSampleSize = 1;
        // The factor stays 1 unless a side exceeds the target. Example: 1920 by 3200 against 960
        // by 1600 gives ratios 2 and 2, so 2. Example: 3000 wide by 2000 high gives a height ratio
        // of round(1.25) = 1 and a width ratio of round(3.125) = 3; the smaller, 1, is chosen, so
        // the width stays above 960.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值(保证压缩出来的图片格式没问题，如果选择宽和高中最大的话，则有一边的图片就会超出我们期望的宽高);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }

        return inSampleSize;

    }

}
