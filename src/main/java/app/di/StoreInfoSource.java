/*
 * Exposes a title, a subtitle and a list of item strings.
 */
package app.di;

import java.util.List;

public interface StoreInfoSource {
    String getSubtitle();

    List<String> getItems();

    String getTitle();
}
