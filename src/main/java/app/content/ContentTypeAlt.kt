package app.content

/**
 * Type codes of files and list items: 100 a folder, 90 an APK, 80 an image, 70 a video, 60 audio,
 * 50 text, 40 a document, 30 an archive, 0 anything else.
 */
sealed class ContentTypeAlt(val type: Int) {
    object AltType0 : ContentTypeAlt(0)
    object AltType30 : ContentTypeAlt(30)
    object AltType40 : ContentTypeAlt(40)
    object AltType50 : ContentTypeAlt(50)
    object AltType60 : ContentTypeAlt(60)
    object AltType70 : ContentTypeAlt(70)
    object AltType80 : ContentTypeAlt(80)
    object AltType90 : ContentTypeAlt(90)
    object AltType100 : ContentTypeAlt(100)
}
