package beloved

/**
 * The AnyThink native express (feed-draw) ad under the name the matching loader creates it by.
 */
class FeedDrawAdImpl : TASKLIKE()
