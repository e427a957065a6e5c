// Stand-in for the Bukkit API (stubs/): a loaded plug-in.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin
{
    Logger getLogger();
}
