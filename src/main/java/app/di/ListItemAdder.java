/*
 * Applies mask-selected defaults and module-wide flags to a Koin bean definition, then saves that
 * definition into the module's root scope.
 */
package app.di;

public final class ListItemAdder {


    public static void addWithFlags(boolean firstFlag, boolean secondFlag, int defaultsMask, org.koin.core.module.Module listRemovedIndicesHolder, org.koin.core.definition.BeanDefinition item) {
        boolean effectiveFirst;
        boolean effectiveSecond;
        // Bit 1 of defaultsMask replaces firstFlag with false and bit 2 replaces secondFlag. Each
        // result is then ORed with the module's createAtStart or override setting, so mask 1 in a
        // createAtStart module still yields true.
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
        boolean combinedFirst = effectiveFirst || listRemovedIndicesHolder.getCreateAtStart();
        boolean combinedSecond = effectiveSecond || listRemovedIndicesHolder.getOverride();
        org.koin.core.definition.Options itemFlags = item.getOptions();
        itemFlags.setCreatedAtStart(combinedFirst);
        itemFlags.setOverride(combinedSecond);
        listRemovedIndicesHolder.getRootScope().save(item, false);
    }
}
