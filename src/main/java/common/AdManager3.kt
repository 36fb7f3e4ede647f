package common

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds the repository class a view model names as its first type argument.
 */
object AdManager3 {

    /**
     * Walks up from the view model's class to the first generic superclass with a class argument
     * and returns that argument.
     */
    @JvmStatic
    fun resolveRepositoryClass(viewModel: ViewModel): Class<*> {
        var type: Class<*>? = viewModel.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val argument = superType.actualTypeArguments.firstOrNull()
                if (argument is Class<*>) {
                    return argument
                }
                if (argument is ParameterizedType) {
                    return argument.rawType as Class<*>
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No repository type on " + viewModel.javaClass.name)
    }
}
