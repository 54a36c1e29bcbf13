/*
 * Groups empty marker annotations, one for each family of JDK integer constants, such as font
 * styles, calendar months or cursor types. The annotations hold no members, so none of them lists
 * the values allowed in its family.
 */
package annotations.meta;

public class JdkConstants
{
    public @interface TabLayoutPolicy {}

    public @interface TabPlacement {}

    public @interface TitledBorderTitlePosition {}

    public @interface TitledBorderJustification {}

    public @interface FontStyle {}

    public @interface TreeSelectionMode {}

    public @interface ListSelectionMode {}

    public @interface BoxLayoutAxis {}

    public @interface PatternFlags {}

    public @interface CalendarMonth {}

    public @interface AdjustableOrientation {}

    public @interface InputEventMask {}

    public @interface CursorType {}

    public @interface FlowLayoutAlignment {}

    public @interface HorizontalAlignment {}
}
