// Stand-in for the Bukkit API (stubs/): repeating tasks, run when the stand-in server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler
{
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period)
    {
        // Ignores the plugin and returns no BukkitTask, unlike Bukkit.
        tasks.add(new Task(task, currentTick + delay, period));
    }

    /** For the host: one server tick, running each task that is due. */
    public void tick()
    {
        currentTick++;
        for (Task task : new ArrayList<>(tasks))
        {
            if (task.next <= currentTick)
            {
                task.next += task.period;
                task.runnable.run();
            }
        }
    }

    private static class Task
    {
        final Runnable runnable;
        long next;
        final long period;

        Task(Runnable runnable, long next, long period)
        {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
