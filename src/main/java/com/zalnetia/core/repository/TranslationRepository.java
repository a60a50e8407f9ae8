/*
 * Keeps a translation file on local storage in step with the server using blocking Retrofit calls,
 * so callers must not run it on the main thread. checkTranslation sends a check request: on 200 it
 * calls downloadTranslation, and on 304 it reports success without downloading.
 * downloadTranslation fetches the JSON and, only on a network 200, writes it through
 * saveTranslation. Both methods return false for unsuccessful responses, and network failures
 * surface as IOException.
 */
package com.zalnetia.core.repository;

import android.content.Context;

import com.google.gson.JsonObject;
import com.zalnetia.api.interfaces.ZalneTiaService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import retrofit2.Response;

/**
 * A translation repository that handles synchronization with a remote repository.
 */
public final class TranslationRepository {

   private ZalneTiaService service;

   private final Context appContext;

   public TranslationRepository(ZalneTiaService service, Context appContext) {
      Intrinsics.checkNotNullParameter(service, "service");
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.service = service;
      this.appContext = appContext;
   }

   /**
    * Returns true when the file is current (304) or was downloaded; the check and the download are
    * two separate requests.
    */
   public final boolean checkTranslation(String url, File file) throws IOException {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(file, "file");
      Response response = service.checkTranslationFile(url).execute();
      if (response.isSuccessful()) {
         // networkResponse is null when OkHttp answered from its cache without a network call, and
         // that case returns false.
         okhttp3.Response networkResponse = response.raw().networkResponse();
         Integer code;
         if (networkResponse != null) {
            code = networkResponse.code();
         } else {
            code = null;
         }

         // A 200 from the check starts a second request through downloadTranslation, whose result
         // becomes this method's result.
         if (code != null && code == 200) {
            return downloadTranslation(url, file);
         }

         if (code != null && code == 304) {
            return true;
         }
      }

      // Reached when the response was unsuccessful, had no network part, or carried any code other
      // than 200 or 304.
      return false;
   }

   public final boolean downloadTranslation(String url, File file) throws IOException {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(file, "file");
      Response response = service.getTranslationFile(url).execute();
      if (response.isSuccessful()) {
         // Uses the network code, not the overall code, because after a conditional request the
         // cache can answer 200 while the server sent 304.
         okhttp3.Response networkResponse = response.raw().networkResponse();
         Integer code;
         if (networkResponse != null) {
            code = networkResponse.code();
         } else {
            code = null;
         }

         // A 304 skips the write and leaves the existing file as it is; any code other than 200 or
         // 304, or no network part, returns false.
         if (code == null || code != 200) {
            if (code == null || code != 304) {
               return false;
            }
         } else {
            // A null or empty body writes nothing but still leads to a true result.
            saveTranslation(appContext, (JsonObject) response.body(), file);
         }

         return true;
      } else {
         return false;
      }
   }

   private final void saveTranslation(Context context, JsonObject data, File file) throws IOException {
      // An empty JsonObject is skipped, so a server sending {} keeps the old file in place.
      if (data != null && data.size() != 0) {
         // The old file is removed before writing, so if the write fails partway the old content
         // is already gone.
         if (file.exists()) {
            file.delete();
         }

         file.createNewFile();
         FileOutputStream stream = new FileOutputStream(file);
         Throwable failure = null;

         try {
            String text = data.toString();
            Intrinsics.checkNotNullExpressionValue(text, "data.toString()");
            // The JSON text is written as UTF-8 bytes.
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            stream.write(bytes);
         } catch (Throwable error) {
            failure = error;
            throw error;
         } finally {
            // closeFinally closes the stream whether or not the write succeeded. If both the write
            // and the close fail, the close error is added as suppressed to the write error.
            CloseableKt.closeFinally(stream, failure);
         }
      }
   }
}
