/*
 * Walks an interface hierarchy depth first, appending an InterfaceEntry tagged with the event name
 * for each interface not already listed.
 */
package app.reflect;

import java.util.List;

import app.InterfaceEntry;

public class InterfaceCollector {

    /**
     * 收集接口数据
     */
    public final void collectInterfaces(List<InterfaceEntry> interfaceList, Class<?> eventClass, String eventName) {
        if (eventClass == null) {
            return;
        }

        //深度遍历，收集所有接口
        Class[] interfaces = eventClass.getInterfaces();

        for (Class<?> inter : interfaces) {
            boolean collected = false;
            for (InterfaceEntry entry : interfaceList) {
                // Identity check against every entry, so an interface reached through two parents
                // is added and recursed into only once.
                collected |= entry.type == inter;
            }
            if (!collected) {
                interfaceList.add(new InterfaceEntry(inter, eventName));

                collectInterfaces(interfaceList, inter, eventName);
            }
        }
    }
}
