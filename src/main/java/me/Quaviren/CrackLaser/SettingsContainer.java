package me.Quaviren.CrackLaser;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of setting values, starting with the default when one is given.
 */
public class SettingsContainer
{
    public List<String> values = new ArrayList<>();

    public SettingsContainer()
    {
    }

    /**
     * The default sits at index 0, ahead of anything add appends.
     */
    public SettingsContainer(String defaultvalue)
    {
        values.add(defaultvalue);
    }

    public void add(String value)
    {
        values.add(value);
    }
}
