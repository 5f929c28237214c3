/*
 * Builds a ColorStateList from a color XML resource. createFromXml skips to the first start tag,
 * requires it to be "selector", and hands off to createFromXmlInner. That method walks only the
 * direct "item" children of the selector. For each item it reads the color and an optional alpha
 * multiplier, resolving them through the theme when one is given, and gathers the item's other
 * attributes as state ids. Each (states, color) pair is appended in document order to growing
 * arrays. The arrays are then cut to the item count and passed to the ColorStateList constructor.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.privanex.yellowduck.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class ColorStateListInflater
{
    public static ColorStateList createFromXml(Resources resources, XmlPullParser xmlpullparser, Resources.Theme theme)
        throws IOException, XmlPullParserException
    {
        AttributeSet attributeset = Xml.asAttributeSet(xmlpullparser);
        int eventType;
        // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so this loop skips the prolog,
        // comments and whitespace until the root element or the end of input.
        do
            eventType = xmlpullparser.next();
        while (eventType != 2 && eventType != 1);
        // An empty document reaches END_DOCUMENT first and is rejected here.
        if (eventType != 2)
            throw new XmlPullParserException("No start tag found");
        String name = xmlpullparser.getName();
        if (name.equals("selector"))
            return createFromXmlInner(resources, xmlpullparser, attributeset, theme);
        throw new XmlPullParserException((new StringBuilder()).append(xmlpullparser.getPositionDescription()).append(": invalid color state list tag ").append(name).toString());
    }

    private static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlpullparser, AttributeSet attributeset, Resources.Theme theme)
        throws IOException, XmlPullParserException
    {
        int innerDepth = xmlpullparser.getDepth() + 1;
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true)
        {
            int eventType = xmlpullparser.next();
            if (eventType == 1)
                break;
            int depth = xmlpullparser.getDepth();
            // Event 3 is END_TAG. An end tag shallower than the items means the selector itself
            // has closed, so parsing stops even if more content follows.
            if (depth < innerDepth && eventType == 3)
                break;
            if (eventType != 2 || depth > innerDepth || !xmlpullparser.getName().equals("item"))
                continue;
            TypedArray typedarray;
            // Without a theme, plain resource lookup is used, so theme attribute references in the
            // item cannot be resolved.
            if (theme == null)
                typedarray = resources.obtainAttributes(attributeset, android.support.v7.appcompat.R.styleable.ColorStateListItem);
            else
                typedarray = theme.obtainStyledAttributes(attributeset, android.support.v7.appcompat.R.styleable.ColorStateListItem, 0, 0);
            // A fixed fallback color is used when the item has no android:color.
            int color = typedarray.getColor(android.support.v7.appcompat.R.styleable.ColorStateListItem_android_color, -65281);
            float alphaMod = 1.0F;
            // android:alpha takes precedence over the app-namespace alpha; with neither present
            // the multiplier stays 1.0 and the color's own alpha is kept.
            if (typedarray.hasValue(android.support.v7.appcompat.R.styleable.ColorStateListItem_android_alpha))
                alphaMod = typedarray.getFloat(android.support.v7.appcompat.R.styleable.ColorStateListItem_android_alpha, 1.0F);
            else if (typedarray.hasValue(android.support.v7.appcompat.R.styleable.ColorStateListItem_alpha))
                alphaMod = typedarray.getFloat(android.support.v7.appcompat.R.styleable.ColorStateListItem_alpha, 1.0F);
            typedarray.recycle();
            int attributeCount = attributeset.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int stateCount = 0;
            for (int index = 0; index < attributeCount; index++)
            {
                int stateResId = attributeset.getAttributeNameResource(index);
                // color and alpha attributes are not states
                if (stateResId == android.R.attr.color || stateResId == android.R.attr.alpha || stateResId == R.attr.alpha)
                    continue;
                int nextCount = stateCount + 1;
                // A state written as false is stored as the negated id; for example,
                // state_pressed="false" becomes -state_pressed, so the item matches only when that
                // state is absent.
                if (!attributeset.getAttributeBooleanValue(index, false))
                    stateResId = -stateResId;
                stateSpec[stateCount] = stateResId;
                stateCount = nextCount;
            }

            // Cuts the spec down to the stateCount entries actually filled, because the array was
            // sized for every attribute, including color and alpha.
            int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
            int alpha = Color.alpha(color);
            // Scales the color's own alpha: a color with alpha 200 and a multiplier of 0.5 gives
            // round(100.0) = 100 as the new alpha component.
            colorList = GrowingArrayUtils.append(colorList, listSize, ColorUtils.setAlphaComponent(color, Math.round(alphaMod * ((float)alpha))));
            stateSpecList = (int[][])GrowingArrayUtils.append(stateSpecList, listSize, trimmedSpec);
            listSize++;
        }
        // append may grow the arrays past listSize, so exact-size copies are made. With no items,
        // an empty list is built.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
