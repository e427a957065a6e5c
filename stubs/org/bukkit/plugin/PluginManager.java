// Stand-in for the Bukkit API (stubs/): the server's plug-ins by name, and event dispatch to the
// @EventHandler methods of registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Handlers run in listener order with no priorities, and the plugin passed to registerEvents is
 * dropped; a handler that throws stops dispatch here, unlike Bukkit, which logs the error and goes
 * on.
 */
public class PluginManager
{
    public final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name)
    {
        return plugins.get(name);
    }

    public void registerEvents(Listener listener, Plugin plugin)
    {
        listeners.add(listener);
    }

    public void callEvent(Event event)
    {
        for (Listener listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                    }
                }
            }
        }
    }
}
