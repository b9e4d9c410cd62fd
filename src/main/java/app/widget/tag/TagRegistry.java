package app.widget.tag;

import java.util.WeakHashMap;

public class TagRegistry {

    // 注册管理
    public static final WeakHashMap<Object, TagCallback>
            CALLBACKS = new WeakHashMap<>();
    public TagRegistry() {
    }

    /**
     * Hands the param to the callback registered for the tag, if there is one.
     */
    public void accept(Object tag, Object param) {
        TagCallback callback = CALLBACKS.get(tag);
        if (callback != null) {
            callback.accept(param);
        }
    }

    /**
     * instance is created when SingletonHolder is first accessed.
     */
    public static class SingletonHolder {
        public static final TagRegistry
                instance = new TagRegistry();
    }
}
