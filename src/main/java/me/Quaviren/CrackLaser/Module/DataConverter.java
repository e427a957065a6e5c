package me.Quaviren.CrackLaser.Module;

public class DataConverter
{
    /**
     * A number, or numeric text, as a float. Any other type throws ClassCastException.
     */
    public static float toFloat(Object obj)
    {
        if (obj instanceof Number)
        {
            return ((Number) obj).floatValue();
        }
        // Null reaches parseFloat and throws NullPointerException; text that is not a number
        // throws NumberFormatException.
        return Float.parseFloat((String) obj);
    }
}
