/*
 * Routes Android messages to every Handler registered for a what code. Registrations live in one
 * static SparseArray of weak-reference lists, created on first registration and guarded by a
 * single lock, so registering never keeps a Handler alive. addHandler and unregisterHandler prune
 * cleared references as they scan, and sending skips them. Each send builds or copies a Message
 * per live Handler, and most convenience overloads funnel into sendMessageDelayed.
 */
package com.io.dcloud.common.message;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dispatches messages by their <code>what</code> code to the weakly held
 * <code>Handler</code>s registered for it.
 */
public class MessageHub {

    /**
     * Null until the first addHandler call, so any send before a registration returns false.
     */
    private static SparseArray<List<WeakReference<Handler>>> handlerMap;
    /**
     * Guards handlerMap and every list in it; all reads and writes of them happen inside it.
     */
    private static Object lock = new Object();

    public static void registerHandlers(int[] whats, Handler handler) {
        for (int what : whats) {
            registerHandler(what, handler);
        }
    }

    public static void registerHandler(int what, Handler handler) {
        addHandler(what, handler, false);
    }

    /**
     * With replace false, the handler is appended unless it is already present. With replace true,
     * other live handlers met in the scan are also removed. Example: code 5 holds [A, cleared, B];
     * adding C gives [A, B, C], or [C] with replace.
     */
    public static void addHandler(int what, Handler handler, boolean replace) {
        // A null handler is ignored before the map is touched.
        if (handler == null) return;

        synchronized (lock) {
            if (handlerMap == null) {
                handlerMap = new SparseArray<List<WeakReference<Handler>>>();
            }
            List<WeakReference<Handler>> handlers = handlerMap.get(what);
            if (handlers == null) {
                handlers = new ArrayList<WeakReference<Handler>>();
                handlerMap.put(what, handlers);
            }

            Handler cachedHandler;
            Iterator<WeakReference<Handler>> iter = handlers.iterator();
            while (iter.hasNext()) {
                cachedHandler = iter.next().get();
                if (cachedHandler == null) {
                    iter.remove();
                } else if (cachedHandler == handler) {
                    // Already registered, so no duplicate is added and each Handler receives a
                    // given message at most once.
                    return;
                } else {
                    if (replace) {
                        iter.remove();
                    }
                }
            }
            // Appended last, so delivery follows registration order.
            handlers.add(new WeakReference<Handler>(handler));
        }
    }

    public static void unregisterHandlers(int[] whats, Handler handler) {
        for (int what : whats) {
            unregisterHandler(what, handler);
        }
    }

    /**
     * Removes this handler and any cleared references for the code. A null handler or a missing
     * map makes it a no-op.
     */
    public static void unregisterHandler(int what, Handler handler) {
        synchronized (lock) {
            if (handlerMap == null || handler == null) return;

            List<WeakReference<Handler>> handlers = handlerMap.get(what);
            if (handlers != null) {
                Handler cachedHandler;
                Iterator<WeakReference<Handler>> iter = handlers.iterator();
                while (iter.hasNext()) {
                    cachedHandler = iter.next().get();
                    if (cachedHandler == null || cachedHandler == handler) {
                        iter.remove();
                    }
                }
                // An emptied list is dropped, so a later send for this code returns false.
                if (handlers.size() == 0) {
                    handlerMap.delete(what);
                }
            }
        }
    }

    public static boolean sendEmptyMessage(int what) {
        return sendEmptyMessageDelayed(what, 0L);
    }

    /**
     * Returns true whenever a list exists for the code, even if every reference in it has been
     * cleared. The delay is applied by each Handler's own queue.
     */
    public static boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        synchronized (lock) {
            if (handlerMap == null) return false;

            List<WeakReference<Handler>> handlers = handlerMap.get(what);
            if (handlers == null) return false;

            Handler cachedHandler;
            for (WeakReference<Handler> weakReference : handlers) {
                cachedHandler = weakReference.get();
                if (cachedHandler != null) {
                    cachedHandler.sendEmptyMessageDelayed(what, delayMillis);
                }
            }
            return true;
        }
    }

    public static boolean sendMessage(Message msg) {
        return sendMessageDelayed(msg, 0L);
    }

    public static boolean sendMessageDelayed(Message msg, long delayMillis) {
        synchronized (lock) {
            if (handlerMap == null) return false;

            List<WeakReference<Handler>> handlers = handlerMap.get(msg.what);
            if (handlers == null) return false;

            Handler cachedHandler;
            for (WeakReference<Handler> weakReference : handlers) {
                cachedHandler = weakReference.get();
                if (cachedHandler != null) {
                    // Each Handler gets its own copy because one Message instance cannot sit in
                    // two queues; the passed-in msg itself is never enqueued.
                    cachedHandler.sendMessageDelayed(Message.obtain(msg), delayMillis);
                }
            }
            return true;
        }
    }

    public static boolean sendMessage(int what, Object obj) {
        return sendMessage(what, 0, 0, obj, 0L);
    }

    public static boolean sendMessage(int what, int arg1, Object obj) {
        return sendMessage(what, arg1, 0, obj, 0L);
    }

    public static boolean sendMessage(int what, int arg1, int arg2) {
        return sendMessage(what, arg1, arg2, null, 0L);
    }

    public static boolean sendMessage(int what, int arg1, int arg2, Object obj) {
        return sendMessage(what, arg1, arg2, obj, 0L);
    }

    /**
     * 发送消息<br>
     * 可通过该方法向所有通过 <code>registerHandler()</code> 注册过的 <code>Handler</code> 发送消息.
     * @param what  消息标识符
     * @param arg1  消息中 <b>对应</b> 参数1
     * @param arg2  消息中 <b>对应</b> 参数2
     * @param obj  消息中 <b>对应</b> 参数3
     */
    public static boolean sendMessage(int what, int arg1, int arg2, Object obj, long delayMillis) {
        // Taken from the pool and used only as the template that is copied for each Handler.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        return sendMessageDelayed(msg, delayMillis);
    }

    public static boolean sendMessage(int what, int arg1) {
        return sendMessage(what, arg1, 0, null, 0L);
    }

    /**
     * Overload choice depends on the literal type: sendMessage(5, 3) binds to the int arg1
     * version, while sendMessage(5, 3L) sends code 5 after 3 ms.
     */
    public static boolean sendMessage(int what, long delayMillis) {
        return sendMessage(what, 0, 0, null, delayMillis);
    }

    public static boolean sendMessage(int what, int arg1, long delayMillis) {
        return sendMessage(what, arg1, 0, null, delayMillis);
    }

    public static boolean sendMessage(int what, int arg1, Object obj, long delayMillis) {
        return sendMessage(what, arg1, 0, obj, delayMillis);
    }

}
