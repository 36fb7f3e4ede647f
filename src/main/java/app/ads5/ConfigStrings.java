/*
 * Provides sixteen named string accessors. Each one passes its own literal to StringDecoder.decode
 * and returns the result. Nothing is cached, so every call decodes again.
 */
package app.ads5;

import codec.StringDecoder;

/**
 * All members are static and no state is kept, so the class can be used without an instance.
 */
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

   public static String getLabel() {
      return StringDecoder.decode("");
   }

   public static String getPrefix() {
      return StringDecoder.decode("");
   }

   public static String getReportPrefix() {
      return StringDecoder.decode("");
   }

   public static String getReportSegment() {
      return StringDecoder.decode("");
   }

   public static String getTag() {
      return StringDecoder.decode("");
   }
}
