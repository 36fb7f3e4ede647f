package ads.support;

import codec.StringDecoder;

public class StringConstants {

    public static String text01(){
        return StringDecoder.decode("");
    }

    public static String text02(){
        return StringDecoder.decode("");
    }

    public static String text03(){
        return StringDecoder.decode("");
    }

    public static String text04(){
        return StringDecoder.decode("");
    }

    public static String text05(){
        return StringDecoder.decode("");
    }

    public static String text06(){
        return StringDecoder.decode("");
    }

    public static String text07(){
        return StringDecoder.decode("");
    }

    public static String text08(){
        return StringDecoder.decode("");
    }

    public static String text09(){
        return StringDecoder.decode("");
    }

    public static String text10(){
        return StringDecoder.decode("");
    }

    public static String text11(){
        return StringDecoder.decode("");
    }

    public static String text12(){
        return StringDecoder.decode("");
    }

    public static String text13(){
        return StringDecoder.decode("");
    }

    public static String text14(){
        return StringDecoder.decode("");
    }

    public static String text15(){
        return StringDecoder.decode("");
    }

    public static String text16(){
        return StringDecoder.decode("");
    }

    public static String text17(){
        return StringDecoder.decode("");
    }

    public static String text18(){
        return StringDecoder.decode("");
    }

    public static String text19(){
        return StringDecoder.decode("");
    }

    public static String text20(){
        return StringDecoder.decode("");
    }

    public static String text21(){
        return StringDecoder.decode("");
    }

    public static String text22(){
        return StringDecoder.decode("");
    }

    public static String text23(){
        return StringDecoder.decode("");
    }

    public static String text24(){
        return StringDecoder.decode("");
    }

    public static String text25(){
        return StringDecoder.decode("");
    }

    public static String text26(){
        return StringDecoder.decode("");
    }

    public static String text27(){
        return StringDecoder.decode("");
    }

    public static String text28(){
        return StringDecoder.decode("");
    }

    public static String text29(){
        return StringDecoder.decode("");
    }

    public static String text30(){
        return StringDecoder.decode("");
    }

    public static String text31(){
        return StringDecoder.decode("");
    }

    public static String text32(){
        return StringDecoder.decode("");
    }

    public static String text33(){
        return StringDecoder.decode("");
    }

    public static String text34(){
        return StringDecoder.decode("");
    }

    public static String text35(){
        return StringDecoder.decode("");
    }

    public static String text36(){
        return StringDecoder.decode("");
    }

    public static String text37(){
        return StringDecoder.decode("");
    }

    public static String text38(){
        return StringDecoder.decode("");
    }

    public static String text39(){
        return StringDecoder.decode("");
    }

    public static String text40(){
        return StringDecoder.decode("");
    }

    public static String text41(){
        return StringDecoder.decode("");
    }

    public static String text42(){
        return StringDecoder.decode("");
    }

    public static String text43(){
        return StringDecoder.decode("");
    }

    public static String text44(){
        return StringDecoder.decode("");
    }

    public static String text45(){
        return StringDecoder.decode("");
    }

    public static String text46(){
        return StringDecoder.decode("");
    }

    public static String text47(){
        return StringDecoder.decode("");
    }

    public static String text48(){
        return StringDecoder.decode("");
    }

    public static String text49(){
        return StringDecoder.decode("");
    }

    public static String text50(){
        return StringDecoder.decode("");
    }

    public static String text51(){
        return StringDecoder.decode("");
    }

    public static String text52(){
        return StringDecoder.decode("");
    }

    public static String text53(){
        return StringDecoder.decode("");
    }

    public static String text54(){
        return StringDecoder.decode("");
    }

    public static String text55(){
        return StringDecoder.decode("");
    }

    public static String text56(){
        return StringDecoder.decode("");
    }

    public static String text57(){
        return StringDecoder.decode("");
    }

    public static String text58(){
        return StringDecoder.decode("");
    }

    public static String text59(){
        return StringDecoder.decode("");
    }

    public static String text60(){
        return StringDecoder.decode("");
    }

    public static String text61(){
        return StringDecoder.decode("");
    }

    public static String text62(){
        return StringDecoder.decode("");
    }

    public static String text63(){
        return StringDecoder.decode("");
    }

    public static String text64(){
        return StringDecoder.decode("");
    }

    public static String text65(){
        return StringDecoder.decode("");
    }

    public static String text66(){
        return StringDecoder.decode("");
    }

    public static String text67(){
        return StringDecoder.decode("");
    }

    public static String text68(){
        return StringDecoder.decode("");
    }

    public static String text69(){
        return StringDecoder.decode("");
    }

    public static String text70(){
        return StringDecoder.decode("");
    }

    public static String text71(){
        return StringDecoder.decode("");
    }

    public static String text72(){
        return StringDecoder.decode("");
    }

    public static String text73(){
        return StringDecoder.decode("");
    }

    public static String text74(){
        return StringDecoder.decode("");
    }

    public static String text75(){
        return StringDecoder.decode("");
    }

    public static String text76(){
        return StringDecoder.decode("");
    }

    public static String text77(){
        return StringDecoder.decode("");
    }

    public static String text78(){
        return StringDecoder.decode("");
    }

    public static String text79(){
        return StringDecoder.decode("");
    }

    public static String text80(){
        return StringDecoder.decode("");
    }

    public static String text81(){
        return StringDecoder.decode("");
    }

    public static String text82(){
        return StringDecoder.decode("");
    }

    public static String text83(){
        return StringDecoder.decode("");
    }

}
