/*
 * Serves translated texts, icon values and links from a parsed FileModel for the current language.
 * init must run, or setFileModel be called, before any lookup, since getFileModel throws
 * UninitializedPropertyAccessException while the model is unset. Each lookup reads the pack for
 * the current language and falls back to the "default" pack only when that language key is absent.
 * In every other case it returns the caller's fallback, and it logs an error when the result is
 * blank.
 */
package com.zalnetia.translation;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.HashMap;

public final class Translations {
    /**
     * Key of the fallback pack in the model, and the language read by getDefaultString.
     */
    private static final String DEFAULT_LANG_KEY = "default";
    /**
     * Shared by all callers; init or setFileModel replaces it as a whole.
     */
    public static FileModel fileModel;

    public static final Translations INSTANCE = new Translations();

    private Translations() {
    }

    /**
     * Initial language until init or setCurrentLang replaces it.
     */
    private static String currentLang = "ru";

    public final String getCurrentLang() {
        return currentLang;
    }

    /**
     * Reads the "default" pack directly with an empty fallback; if that key is missing the else
     * branch also reads "default", so the result is the same.
     */
    public final String getDefaultString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getString(DEFAULT_LANG_KEY, key, "");
    }

    public final FileModel getFileModel() {
        FileModel fileModel = Translations.fileModel;
        if (fileModel != null) return fileModel;

        Intrinsics.throwUninitializedPropertyAccessException("fileModel");
        throw null;
    }

    /**
     * Same lookup as getString, but on the pack's icons map, which may be null.
     */
    private final String getIcon(String lang, String key, String def) {
        String value;
        if (getFileModel().containsKey(lang)) {
            LangPack pack = getFileModel().get(lang);
            if (pack != null) {
                HashMap<String, String> icons = pack.getIcons();
                if (icons != null) {
                    String it = icons.get(key);
                    if (it != null) value = it;
                    else value = def;
                } else value = def;
            } else value = def;
        } else {
            LangPack def_pack = getFileModel().get(DEFAULT_LANG_KEY);
            if (def_pack != null) {
                HashMap<String, String> icons2 = def_pack.getIcons();
                if (icons2 != null) {
                    String it2 = icons2.get(key);
                    if (it2 != null) value = it2;
                    else value = def;
                } else value = def;
            } else value = def;
        }

        // Every branch ends with a non-null value as long as def is non-null, which the public
        // overloads check.
        Intrinsics.checkNotNullExpressionValue(value, "if (fileModel.containsKe\u2026key) ?: default\n        }");

        if (StringsKt.isBlank(value)) {
            Log.e("Translations", "Can't find " + lang + " translation for key " + key);
        }

        return value;
    }

    public final String getIcon(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String lang = currentLang;
        String def = "";
        return getIcon(lang, key, def);
    }

    public final String getIcon(String key, String def) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(def, "default");
        return getIcon(currentLang, key, def);
    }

    /**
     * Same lookup as getString, on the links map.
     */
    private final String getLink(String lang, String key, String def) {
        String value;
        if (getFileModel().containsKey(lang)) {
            LangPack pack = getFileModel().get(lang);
            if (pack != null) {
                HashMap<String, String> links = pack.getLinks();
                if (links != null) {
                    String it = links.get(key);
                    if (it != null) value = it;
                    else value = def;
                } else value = def;
            } else value = def;
        } else {
            LangPack def_pack = getFileModel().get(DEFAULT_LANG_KEY);
            if (def_pack != null) {
                HashMap<String, String> links2 = def_pack.getLinks();
                if (links2 != null) {
                    String it2 = links2.get(key);
                    if (it2 != null) value = it2;
                    else value = def;
                } else value = def;
            } else value = def;
        }

        Intrinsics.checkNotNullExpressionValue(value, "if (fileModel.containsKe\u2026key) ?: default\n        }");

        if (StringsKt.isBlank(value)) {
            Log.e("Translations", "Can't find " + lang + " translation for key " + key);
        }

        return value;
    }

    public final String getLink(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Goes through the public two-argument overload, which resolves the current language the
        // same way getIcon(key) does.
        return getLink(key, "");
    }

    public final String getLink(String key, String def) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(def, "default");
        return getLink(currentLang, key, def);
    }

    /**
     * Resolution order, traced: with packs "en" and "default" and currentLang "en", a key missing
     * from en's texts returns def, not the default pack's value. With currentLang "fi", absent
     * from the model, the default pack is used. A null pack, a null texts map or a missing key all
     * give def.
     */
    private final String getString(String lang, String key, String def) {
        String value;
        if (getFileModel().containsKey(lang)) {
            LangPack pack = getFileModel().get(lang);
            if (pack != null) {
                HashMap<String, String> texts = pack.getTexts();
                if (texts != null) {
                    String it = texts.get(key);
                    if (it != null) value = it;
                    else value = def;
                } else value = def;
            } else value = def;
        } else {
            LangPack def_pack = getFileModel().get(DEFAULT_LANG_KEY);
            if (def_pack != null) {
                HashMap<String, String> texts2 = def_pack.getTexts();
                if (texts2 != null) {
                    String it2 = texts2.get(key);
                    if (it2 != null) value = it2;
                    else value = def;
                } else value = def;
            } else value = def;
        }

        Intrinsics.checkNotNullExpressionValue(value, "if (fileModel.containsKe\u2026key) ?: default\n        }");

        // Blank covers the empty fallback used by the one-argument getters, so a missing key is
        // logged on every call; a stored blank value is logged too.
        if (StringsKt.isBlank(value)) {
            Log.e("Translations", "Can't find " + lang + " translation for key " + key);
        }

        return value;
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String lang = currentLang;
        String def = "";
        return getString(lang, key, def);
    }

    public final String getString(String key, String def) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(def, "default");
        return getString(currentLang, key, def);
    }

    /**
     * Parsing happens before the language is set, so if it throws IOException neither the model
     * nor the language changes.
     */
    public final void init(Context context, String lang) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lang, "lang");
        long startTime = System.currentTimeMillis();
        setFileModel(TranslationManagerKt.parseTranslation(context));
        currentLang = lang;
        // Elapsed time covers reading and parsing only.
        Log.d("Translations", new StringBuilder("finish parse json translations in ")
                .append(System.currentTimeMillis() - startTime).append(" ms").toString());
    }

    /**
     * Changes the language for later lookups only; it is not checked against the model's keys, so
     * an unknown language silently uses the default pack.
     */
    public final void setCurrentLang(String currentLang) {
        Intrinsics.checkNotNullParameter(currentLang, "<set-?>");
        Translations.currentLang = currentLang;
    }

    /**
     * Lets callers install an already parsed model without going through init; the language stays
     * as it was.
     */
    public final void setFileModel(FileModel fileModel) {
        Intrinsics.checkNotNullParameter(fileModel, "<set-?>");
        Translations.fileModel = fileModel;
    }
}
