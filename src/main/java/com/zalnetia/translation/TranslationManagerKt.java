/*
 * Locates and parses the app's translation JSON. Translation.json in a translation folder under
 * the app's files directory wins when it exists and is non-empty; otherwise the asset named by the
 * selected TranslationConfiguration is read. Gson turns the chosen reader into a FileModel, and
 * the reader is closed afterwards.
 */
package com.zalnetia.translation;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public final class TranslationManagerKt {
    public static final String translationFileName = "Translation.json";
    public static final String translationWorkOperationId = "translationWorkOperationId";

    /**
     * Only the directory is created here; the returned File points at Translation.json, which may
     * not exist yet.
     */
    public static final File createTranslationFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(getTranslationFilePath(context));
        if (!file.exists()) {
            file.mkdir();
        }
        File file2 = new File(file.getAbsolutePath(), translationFileName);
        return file2;
    }

    public static final String getTranslationFilePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        // E.g. a files directory of /x/files gives /x/files/translation.
        return context.getFilesDir().getAbsolutePath() + File.separator + "translation";
    }

    public static final Reader getTranslationFileReader(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File translationFile = createTranslationFile(context);

        // A missing or zero-length file falls back to the asset, which needs appTranslation set
        // first or getAppTranslation throws.
        if (translationFile.isFile() && translationFile.length() > 0) {
            return new BufferedReader(new FileReader(translationFile));
        }

        InputStream inputStream = context.getAssets().open(TranslationConfigurationKt.getAppTranslation().getFileName());
        Intrinsics.checkNotNullExpressionValue(inputStream, "assets.open(appTranslation.fileName)");
        return new InputStreamReader(inputStream, Charsets.UTF_8);
    }

    public static final FileModel parseTranslation(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Reader translationFileReader = getTranslationFileReader(context);

        FileModel model;
        try {
            // The reader is closed on both paths; when parsing fails, closeFinally attaches any
            // close failure to the original as suppressed.
            model = new Gson().fromJson(translationFileReader, FileModel.class);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(translationFileReader, e);
            }
        }
        CloseableKt.closeFinally(translationFileReader, null);
        // Gson returns null for empty input, which makes this check throw NullPointerException.
        Intrinsics.checkNotNullExpressionValue(model, "getTranslationFileReader…eModel::class.java)\n    }");
        return model;
    }
}
