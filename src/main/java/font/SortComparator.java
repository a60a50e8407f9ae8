/*
 * Packs two comparators into one class, chosen by kind. Kind 0 orders byte arrays, any other value
 * orders SortableItems by their nullable sortKey, and the two static instances expose each.
 */
package font;

import runtime.Intrinsics;

import sortable.SortableItem;

import java.util.Comparator;
import java.util.Objects;

public final class SortComparator implements Comparator {
    public static final SortComparator BYTE_ARRAY_ORDER = new SortComparator(0);
    public static final SortComparator LONG_ORDER = new SortComparator(1);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Shorter arrays first, then by the first differing byte.
                int i = ByteArrays.ORDER;
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                int length = bArr.length;
                int length2 = bArr2.length;
                if (length == length2) {
                    for (int i2 = 0; i2 < bArr.length; i2++) {
                        if (bArr[i2] != bArr2[i2]) {
                            // Bytes are signed, so -128 sorts before 1. For example, [1,2] against
                            // [1,5] returns 2 - 5 = -3, and a byte difference always fits in an
                            // int.
                            return bArr[i2] - bArr2[i2];
                        }
                    }
                    return 0;
                }
                // Content is never compared when lengths differ: [9] against [0,0] returns 1 - 2 =
                // -1.
                return length - length2;
            default:
                // Items without a sort key first, the rest by descending key.
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                // Both items must be non-null; a null item throws before any key is read.
                Intrinsics.checkNotNullExpressionValue(sortableItem2, "o2");
                Objects.requireNonNull(sortableItem);
                Long l = sortableItem.sortKey;
                // A null key on the first item returns 0 if the second item also has none, else -1.
                if (l == null) {
                    return sortableItem2.sortKey == null ? 0 : -1;
                }
                long longValue = l.longValue();
                Long l2 = sortableItem2.sortKey;
                if (l2 == null) {
                    return 1;
                }
                long longValue2 = l2.longValue();
                // Descending order: a first key of 5 and a second key of 3 give -1, so 5 sorts
                // ahead; equal keys give 0.
                if (longValue2 < longValue) {
                    return -1;
                }
                return longValue2 == longValue ? 0 : 1;
        }
    }
}
