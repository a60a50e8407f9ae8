/*
 * One language's translation data: a title, a required texts map, and optional icons and links
 * maps that Translations treats as absent when null.
 */
package com.zalnetia.translation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LangPack {
    private final HashMap<String, String> icons;
    private final HashMap<String, String> links;
    private final String title;
    private final HashMap<String, String> texts;

    /**
     * The maps are stored as given, not copied, so later changes by the caller show through the
     * getters.
     */
    public LangPack(String title, HashMap<String, String> texts,
                HashMap<String, String> icons, HashMap<String, String> links) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.title = title;
        this.texts = texts;
        this.icons = icons;
        this.links = links;
    }

    public final HashMap<String, String> getIcons() {
        return this.icons;
    }

    public final HashMap<String, String> getLinks() {
        return this.links;
    }

    public final HashMap<String, String> getTexts() {
        return this.texts;
    }

    public final String getTitle() {
        return this.title;
    }
}
