package beloved

/**
 * The AnyThink full-screen video ad under the name the matching loader creates it by.
 */
class FullScreenAdImpl : JURAL()
