package app.ads5;

import app.codec.StringDecoder;

public class ConfigStrings {
   public static String ctrlf() {
      return StringDecoder.decode("");
   }

   public static String bundleId() {
      return StringDecoder.decode("");
   }

   public static String text() {
      return StringDecoder.decode("");
   }

   public static String compressionSize() {
      return StringDecoder.decode("");
   }

   public static String blackClick() {
      return StringDecoder.decode("");
   }

   public static String urlType() {
      return StringDecoder.decode("");
   }

   public static String imageUrl() {
      return StringDecoder.decode("");
   }

   public static String packageName() {
      return StringDecoder.decode("");
   }

   public static String icon() {
      return StringDecoder.decode("");
   }

   public static String extra() {
      return StringDecoder.decode("");
   }

   public static String other() {
      return StringDecoder.decode("");
   }

}
