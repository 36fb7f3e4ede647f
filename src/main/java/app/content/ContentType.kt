package app.content

/**
 * Codes of the app's features and screens, as the cleaners, the result screen and the storage
 * tab pass them along; each code is its number.
 */
sealed class ContentType(val type: Int) {
    object Type0 : ContentType(0)
    object Type1 : ContentType(1)
    object Type10 : ContentType(10)
    object Type20 : ContentType(20)
    object Type30 : ContentType(30)
    object Type40 : ContentType(40)
    object Type50 : ContentType(50)
    object Type60 : ContentType(60)
    object Type70 : ContentType(70)
    object Type80 : ContentType(80)
    object Type90 : ContentType(90)
    object Type100 : ContentType(100)
}
