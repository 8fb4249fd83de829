/*
 * Stand-in for the IM library: the content of a text message.
 */
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

public class TextContent extends MessageContent {

    private final String mText;

    public TextContent(String text) {
        mText = text;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }

    @Override
    public String toJson() {
        try {
            return new JSONObject().put("text", mText).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
