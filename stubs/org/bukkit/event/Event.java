// Stand-in for the Bukkit API (stubs/): the base class of events.
package org.bukkit.event;

public abstract class Event
{
}
