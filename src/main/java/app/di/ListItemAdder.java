package app.di;

public final class ListItemAdder {


    /**
     * Bits 1 and 2 of defaultsMask force firstFlag and secondFlag to false, but the holder's c and
     * d can still turn each on. The item's flags are set before it is added.
     */
    public static void addWithFlags(boolean firstFlag, boolean secondFlag, int defaultsMask, eh.a_2 listRemovedIndicesHolder, ah.a_2 item) {
        boolean effectiveFirst;
        boolean effectiveSecond;
        if ((defaultsMask & 1) != 0) {
            effectiveFirst = false;
        } else {
            effectiveFirst = firstFlag;
        }
        if ((defaultsMask & 2) != 0) {
            effectiveSecond = false;
        } else {
            effectiveSecond = secondFlag;
        }
        boolean combinedFirst = effectiveFirst || listRemovedIndicesHolder.c;
        boolean combinedSecond = effectiveSecond || listRemovedIndicesHolder.d;
        ah.c_2 itemFlags = item.d;
        itemFlags.a = combinedFirst;
        itemFlags.b = combinedSecond;
        listRemovedIndicesHolder.a.add(item);
    }
}
