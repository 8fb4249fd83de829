/*
 * Stand-in for the IM library: the IM service, kept on this device in memory for the process.
 * Users register and log in; single chats of the logged-in user hold the messages they send and
 * receive. A sent message is stored in its conversation, its send callback answers success, and
 * the registered event receivers get a MessageEvent. A host or test makes a message arrive with
 * receiveTextMessage. Callbacks and events come on the main thread. App keys are accepted and not
 * told apart: all users live in one directory.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {

    private static final int CODE_USER_EXISTS = 898001;
    private static final int CODE_USER_NOT_FOUND = 899001;
    private static final int CODE_WRONG_PASSWORD = 899002;
    private static final int CODE_NOT_LOGGED_IN = 899003;

    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    /** User name -> that user's conversations, by the other user's name. */
    private static final Map<String, Map<String, Conversation>> CONVERSATIONS = new HashMap<>();
    private static final List<Object> RECEIVERS = new ArrayList<>();
    private static String sMyName;

    public static void register(String userName, String password, RegisterOptionalUserInfo info,
            BasicCallback callback) {
        if (USERS.containsKey(userName)) {
            answer(callback, CODE_USER_EXISTS, "user exists");
            return;
        }
        USERS.put(userName, new UserInfo(userName, info.getNickname(), info.getAddress()));
        PASSWORDS.put(userName, password);
        answer(callback, 0, "success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        if (!USERS.containsKey(userName)) {
            answer(callback, CODE_USER_NOT_FOUND, "user not found");
        } else if (!PASSWORDS.get(userName).equals(password)) {
            answer(callback, CODE_WRONG_PASSWORD, "wrong password");
        } else {
            sMyName = userName;
            answer(callback, 0, "success");
        }
    }

    /**
     * A copy of the logged-in user's profile; null when nobody is logged in.
     */
    public static UserInfo getMyInfo() {
        return sMyName == null ? null : copy(USERS.get(sMyName));
    }

    /**
     * Saves the given field of info as the logged-in user's.
     */
    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        if (sMyName == null) {
            answer(callback, CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        switch (field) {
            case address:
                USERS.get(sMyName).setAddress(info.getAddress());
                break;
            case nickname:
                USERS.get(sMyName).setNickname(info.getNickname());
                break;
        }
        answer(callback, 0, "success");
    }

    public static void getUserInfo(String userName, GetUserInfoCallback callback) {
        final UserInfo user = USERS.get(userName);
        final GetUserInfoCallback target = callback;
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (user == null) {
                    target.gotResult(CODE_USER_NOT_FOUND, "user not found", null);
                } else {
                    target.gotResult(0, "success", copy(user));
                }
            }
        });
    }

    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        getUserInfo(userName, callback);
    }

    /**
     * The logged-in user's chat with targetId; null when there is none yet or nobody is logged in.
     */
    public static Conversation getSingleConversation(String targetId, String appKey) {
        if (sMyName == null || !CONVERSATIONS.containsKey(sMyName)) {
            return null;
        }
        return CONVERSATIONS.get(sMyName).get(targetId);
    }

    /**
     * The logged-in user's chats in the order they began; null when nobody is logged in.
     */
    public static List<Conversation> getConversationList() {
        if (sMyName == null) {
            return null;
        }
        return new ArrayList<>(conversationsOf(sMyName).values());
    }

    public static Message createSingleTextMessage(String targetId, String appKey, String text) {
        return new Message(sMyName, targetId, new TextContent(text), Message.MessageDirect.send);
    }

    public static void sendMessage(Message message) {
        BasicCallback callback = message.getOnSendCompleteCallback();
        if (sMyName == null) {
            answer(callback, CODE_NOT_LOGGED_IN, "not logged in");
        } else if (!USERS.containsKey(message.getTargetID())) {
            answer(callback, CODE_USER_NOT_FOUND, "user not found");
        } else {
            store(message.getTargetID(), message);
            answer(callback, 0, "success");
        }
    }

    /**
     * Makes a text message from fromUserName arrive for the logged-in user (a host's or test's
     * call: the other end of the chat).
     */
    public static void receiveTextMessage(String fromUserName, String text) {
        if (sMyName == null) {
            throw new IllegalStateException("nobody is logged in to receive the message");
        }
        store(fromUserName, new Message(fromUserName, sMyName, new TextContent(text),
                Message.MessageDirect.receive));
    }

    /**
     * The receiver's public methods onEvent and onEventMainThread get each event their one
     * parameter accepts.
     */
    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    private static void store(String otherName, Message message) {
        Map<String, Conversation> conversations = conversationsOf(sMyName);
        Conversation conversation = conversations.get(otherName);
        if (conversation == null) {
            conversation = new Conversation();
            conversations.put(otherName, conversation);
        }
        conversation.addMessage(message);
        final MessageEvent event = new MessageEvent(message);
        onMainThread(new Runnable() {
            @Override
            public void run() {
                for (Object receiver : new ArrayList<>(RECEIVERS)) {
                    if (RECEIVERS.contains(receiver)) {
                        deliver(receiver, event);
                    }
                }
            }
        });
    }

    private static void deliver(Object receiver, Object event) {
        for (Method method : receiver.getClass().getMethods()) {
            String name = method.getName();
            Class<?>[] params = method.getParameterTypes();
            if ((name.equals("onEvent") || name.equals("onEventMainThread"))
                    && params.length == 1 && params[0].isInstance(event)) {
                try {
                    method.invoke(receiver, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }

    private static Map<String, Conversation> conversationsOf(String userName) {
        Map<String, Conversation> conversations = CONVERSATIONS.get(userName);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            CONVERSATIONS.put(userName, conversations);
        }
        return conversations;
    }

    private static UserInfo copy(UserInfo user) {
        return new UserInfo(user.getUserName(), user.getNickname(), user.getAddress());
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void answer(final BasicCallback callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
