package app.passport;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CookieStore implements CookieJar {
   public CookieManager cookieManager = CookieManager.getInstance();

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public List<Cookie> loadForRequest(HttpUrl url) {
      String address = url.toString();
      String cookie = this.cookieManager.getCookie(address);
      if (cookie != null && !cookie.isEmpty()) {
         short key = (short)MaskOps.xor(ScrambleRandom.nextInt(), -12665);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while(cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(AddOps.add((key & index) + (key | index), codec.decode(ch)));
            index = AddOps.add(index, 1);
         }

         String[] parts = cookie.split(new String(codes, 0, index));
         List<Cookie> cookies = new ArrayList<>(parts.length);
         int length = parts.length;

         for(int part = 0; part < length; part = SumOps.sum(part, 1)) {
            cookies.add(Cookie.parse(url, parts[part]));
         }

         return cookies;
      } else {
         return Collections.emptyList();
      }
   }

   public static void logAndInvoke() {
      try {
         NemIDMobileKeyManager instance = NemIDMobileKeyManager.getInstance();
         int seed = SeedSource.getSeed();
         short key = (short)(~-1931 & seed | ~seed & ~0x78a);
         short offset = (short)(SeedSource.getSeed() ^ 0xfffffa22);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while(cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
            index++;
         }

         String message = new String(codes, 0, index);
         try {
            instance.logToNemID(message);
         } catch (Exception e) {
            // logging failures are ignored
         }

         preferencesCheck: {
            SharedPreferences preferences;
            try {
               preferences = FormPoster.preferences();
            } catch (Exception e) {
               break preferencesCheck;
            }

            short flagKey = (short)MaskOps.xor(ScrambleRandom.nextInt(), -6573);
            int[] flagCodes = new int["".length()];
            StringCursor flagCursor = new StringCursor("");
            int flagIndex = 0;

            while(flagCursor.hasRemaining()) {
               int ch = flagCursor.nextChar();
               CharCodec codec = CharCodec.of(ch);
               flagCodes[flagIndex] = codec.encode(codec.decode(ch) - AddOps.add(flagKey + flagKey, flagIndex));
               flagIndex = (flagIndex & 1) + (flagIndex | 1);
            }

            String flagName = new String(flagCodes, 0, flagIndex);
            try {
               if (preferences.getBoolean(flagName, false)) {
                  NemIdRegistry.register(instance, new RevokeCallbackImpl(instance));
               }
            } catch (Exception e) {
               // failures here are ignored
            }
         }

         Class<?> target = Class.forName(NameDecoder.decode("", (short)MaskOps.xor(SeedGenerator.nextSeed(), 1287)));
         Class<?>[] parameterTypes = {int.class};
         Object[] arguments = {4054};
         int methodSeed = SeedSource.getSeed();
         Method method = target.getDeclaredMethod(TextDecryptor.decryptString("", (short)((methodSeed | 0xfffff783) & (~methodSeed | ~-2173))), parameterTypes);

         try {
            method.setAccessible(true);
            method.invoke(null, arguments);
            return;
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
      String address = url.toString();

      for(Cookie cookie : cookies) {
         this.cookieManager.setCookie(address, cookie.toString());
      }

   }
}
