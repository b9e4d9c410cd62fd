package app.widget.tag;

import java.util.WeakHashMap;

public class TagRegistry {

    // 注册管理
    public static final WeakHashMap<Object, TagCallback>
            tags = new WeakHashMap<>();
    public TagRegistry() {
    }

    /**
     * instance is created when SingletonHolder is first accessed.
     */
    public static class SingletonHolder {
        public static final TagRegistry
                instance = new TagRegistry();
    }
}
