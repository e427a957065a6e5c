// Stand-in for the Bukkit API (stubs/): a YAML file, parsed by SnakeYAML, read by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration
{
    private Map<?, ?> root = new LinkedHashMap<>();

    /** A file that can't be read or parsed gives an empty configuration, and a console line. */
    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file))
        {
            Object data = new Yaml().load(in);
            // A top level that is not a map gives an empty configuration with no console line
            // here; Bukkit logs it.
            if (data instanceof Map)
            {
                config.root = (Map<?, ?>) data;
            }
        }
        catch (IOException | YAMLException e)
        {
            System.err.println("Cannot load " + file + ": " + e.getMessage());
        }
        return config;
    }

    /** The top-level keys; the deep listing is not stood in for. */
    public Set<String> getKeys(boolean deep)
    {
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : root.keySet())
        {
            keys.add(String.valueOf(key));
        }
        return keys;
    }

    public Object get(String path)
    {
        Object node = root;
        for (String key : path.split("\\."))
        {
            if (!(node instanceof Map))
            {
                return null;
            }
            Object next = null;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
            {
                if (String.valueOf(entry.getKey()).equals(key))
                {
                    next = entry.getValue();
                }
            }
            node = next;
        }
        return node;
    }
}
