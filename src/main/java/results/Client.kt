package results

import app.model2.AdConfigResponse.AdUnit

/**
 * The ad units fetched for one package, grouped under their cache keys.
 */
class Client(val pkg: String, val table: MutableMap<String, MutableList<AdUnit>>)
