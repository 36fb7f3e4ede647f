/*
 * Removes configured parameters from analytics events and can replace whole event names. enable
 * sets the flag and calls loadRules, which fills rules and processEventNames from a JSON string in
 * the app settings. filterRestrictedParams and mapEventName then read that state and do nothing
 * while the flag is off. Each method first returns early if CrashGuard marks this object as
 * crashing. Methods pass caught throwables to CrashGuard, although loadRules and
 * findRestrictedValue drop ordinary Exceptions silently and hand over only other throwables.
 */
package app.restrict

import androidx.annotation.RestrictTo
import com.facebook.internal.o000OO0O_2
import com.facebook.internal.o0Oo0oo_2
import crash.CrashGuard
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import o00o0O.o00oOoo_2
import org.json.JSONException
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RestrictiveParams {
    private val className = RestrictiveParams::class.java.canonicalName
    /**
     * Only enable sets this flag. While it is false, filtering and renaming leave their input
     * unchanged.
     */
    private var enabled = false
    /**
     * CopyOnWriteArraySet lets contains iterate a snapshot while loadRules clears and refills the
     * set.
     */
    private val processEventNames: MutableSet<String> = CopyOnWriteArraySet()
    /**
     * findRestrictedValue iterates a copy of this list, never the list itself.
     */
    private val rules: MutableList<RestrictiveRule> = ArrayList()

    @JvmStatic
    fun enable() {
        if (CrashGuard.isObjectCrashing(RestrictiveParams::class.java)) {
            return
        }
        try {
            // The flag is set even when loadRules returns early. In that case filtering runs
            // against empty or earlier rules and removes nothing.
            enabled = true
            loadRules()
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, RestrictiveParams::class.java)
        }
    }

    @JvmStatic
    fun filterRestrictedParams(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashGuard.isObjectCrashing(RestrictiveParams::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            val restrictedParams: MutableMap<String, String> = HashMap()
            // Keys are copied first because parameters is changed inside the loop, and removing
            // through the live key set while iterating would throw
            // ConcurrentModificationException.
            val keys: List<String> = ArrayList ( parameters.keys)
            for (param in keys) {
                // For a rule on "purchase" that maps "email" to "pii", {email=a, value=1} becomes
                // {value=1, _restrictedParams={"email":"pii"}}.
                val restrictedType = findRestrictedValue(eventName, param)
                if (restrictedType != null) {
                    restrictedParams[param] = restrictedType
                    parameters.remove(param)
                }
            }
            if (!restrictedParams.isEmpty()) {
                try {
                    val restrictedJson = JSONObject()
                    for ((key, value) in restrictedParams) {
                        restrictedJson.put(key, value)
                    }
                    // This is written only when something was removed, and it replaces any
                    // _restrictedParams the caller already had.
                    parameters["_restrictedParams"] = restrictedJson.toString()
                } catch (e: JSONException) {
                    // no op
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, RestrictiveParams::class.java)
        }
    }

    @JvmStatic
    fun mapEventName(originalName: String): String? {
        if (CrashGuard.isObjectCrashing(RestrictiveParams::class.java)) {
            return null
        }
        try {
            // An enabled instance turns any name listed in processEventNames into "_removed_" and
            // leaves other names as they are.
            return if (enabled && isProcessEventName(originalName)) {
                "_removed_"
            } else originalName
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, RestrictiveParams::class.java)
        }
        // This is reached only after a throwable was handed to CrashGuard.
        return null
    }

    fun isProcessEventName(eventName: String): Boolean {
        if (CrashGuard.isObjectCrashing(this)) {
            return false
        }
        try {
            return processEventNames.contains(eventName)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
        return false
    }

    fun loadRules() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val applicationId = o00oOoo_2.OooOOO()
            val appSettings =
                o0Oo0oo_2.OooOOOO(applicationId, false)
            if (appSettings == null) {
                return
            }
            val restrictiveParamJson = appSettings.OooOO0o()
            // Missing settings or an empty string leave the rules already loaded untouched.
            if (restrictiveParamJson == null || restrictiveParamJson.isEmpty()) {
                return
            }
            val jsonObject = JSONObject(restrictiveParamJson)
            // Clearing comes after the JSON has parsed, so a malformed string keeps the previous
            // rules.
            rules.clear()
            processEventNames.clear()
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // A value that is not a JSON object throws JSONException here. That ends the loop,
                // and entries read before it stay loaded.
                val object1 = jsonObject.getJSONObject(key)
                if (object1 == null) {
                    continue
                }
                val restrictedParam: JSONObject? = object1.optJSONObject("restrictive_param")
                val rule = RestrictiveRule(key, HashMap<String, String>())
                if (restrictedParam != null) {
                    // A rule is added only when its entry has a restrictive_param object.
                    rule.restrictiveParams = o000OO0O_2.OooOOOO(
                        restrictedParam
                    )
                    rules.add(rule)
                }
                // Only the presence of the key counts, not its value, so an event can be renamed
                // without having any parameter rule.
                if (object1.has("process_event_name")) {
                    processEventNames.add(rule.eventName)
                }
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
    }

    fun findRestrictedValue(eventName: String, param: String): String? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            // Iterating a copy keeps a concurrent loadRules from changing the list mid-loop.
            val rulesCopy: List<RestrictiveRule?> = ArrayList(rules)
            for (rule in rulesCopy) {
                if (rule == null) continue

                if (eventName == rule.eventName) {
                    // The first rule whose event matches and holds the key supplies the value.
                    // Later duplicate rules for the same event are never reached.
                    for (key in rule.restrictiveParams.keys) {
                        if (param == key) {
                            return rule.restrictiveParams[key]
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
        return null
    }

    /**
     * restrictiveParams is var so that loadRules can replace the empty map the rule is built with.
     */
    class RestrictiveRule(val eventName: String, var restrictiveParams: Map<String, String>) {

    }
}
