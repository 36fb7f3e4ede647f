package platform;

import codec.StringDecoder;

public class AdPlatforms {

    public static String pangle() {
        return StringDecoder.decode("");
    }
}
