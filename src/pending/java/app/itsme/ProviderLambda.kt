package app.itsme

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import app.lorvanor.DeleteCardDialogFragment
import deletephone.DeletePhoneNumberSheet
import descriptors.ReflectDeclaration
import imverification.IMVerificationHelper
import inputconnection.InputConnectionHost
import lookup.ScopeLookup
import members.ReflectFunction
import members.ReflectMember
import names.ReflectName
import overriding.OverrideResolver
import scopes.FakeOverrideCollector
import scopes.FunctionsMemberScope
import scopes.StaticMemberScope
import screens.ScreenOwnerLambda
import textinput.InputMethodHost
import types.ReflectType
import utils.CollectionHelpers
import payment.viva.VivaDeleteCardDialog

/**
 * Zero-argument lambda shared by several call sites: [kind] selects the body,
 * [target] is the captured value it works on.
 */
class ProviderLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * An unmatched kind falls through to the last branch, so every value from 29 upward behaves
     * like 21 to 28 and expects a ScreenOwnerLambda target.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        1 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        2 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        3 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        4 -> target as HiltSelfExclusionFragment
        // Kinds 5, 7, 9, 11, 13 and 18 chain to another ProviderLambda, so the owner is whatever
        // that inner lambda resolves to.
        5 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        6 -> target as WebDialogFragment
        7 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        8 -> target as CasinoGamesViewModel
        9 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        10 -> target as DeleteCardDialogFragment
        11 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        12 -> target as DeletePhoneNumberSheet
        13 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        14 -> IMVerificationHelper(target as IMVerificationActivity)
        // Returns null rather than throwing when the view's context does not hand back an
        // InputMethodManager.
        15 -> ((target as InputMethodHost).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        16 -> BaseInputConnection((target as InputConnectionHost).view, false)
        17 -> target as VivaDeleteCardDialog
        18 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        19 -> {
            // Result is the class's own functions first, followed by the overrides synthesized for
            // inherited members.
            val scope = target as FunctionsMemberScope
            val declaredFunctions: List<Any?> = scope.computeDeclaredFunctions()
            // The initial capacity of 3 is only a size hint, and the list grows as the collector
            // adds entries.
            val overrides = ArrayList<Any?>(3)
            val containingClass = scope.containingClass
            val supertypes: Iterable<ReflectType> = containingClass.typeConstructor().getSupertypes()
            val inheritedMembers = ArrayList<Any?>()
            for (supertype in supertypes) {
                // The same null filter and flag value 3 are passed here and in kind 20, so both
                // list members from a scope the same way.
                inheritedMembers.addAll(ScopeLookup.contributedDescriptors(supertype.memberScope(), null, 3) as Iterable<*>)
            }
            val callables = ArrayList<ReflectMember>()
            for (member in inheritedMembers) {
                if (member is ReflectMember) {
                    callables.add(member)
                }
            }
            // Inherited members grouped by name, then split into functions and other members.
            val byName = LinkedHashMap<ReflectName, MutableList<ReflectMember>>()
            // LinkedHashMap keeps names in first-seen order, so overrides are generated in
            // supertype order and the output stays stable across runs.
            for (member in callables) {
                val name = member.getName()
                var group = byName[name]
                if (group == null) {
                    group = ArrayList()
                    byName[name] = group
                }
                group.add(member)
            }
            for ((name, group) in byName) {
                // Functions and non-function members sharing a name are resolved separately, with
                // at most two groups per name.
                val byKind = LinkedHashMap<Boolean, MutableList<ReflectMember>>()
                for (member in group) {
                    val isFunction = member is ReflectFunction
                    var sameKind = byKind[isFunction]
                    if (sameKind == null) {
                        sameKind = ArrayList()
                        byKind[isFunction] = sameKind
                    }
                    sameKind.add(member)
                }
                for ((isFunction, sameKind) in byKind) {
                    val resolver = OverrideResolver.standard
                    // Only functions are checked against declared functions of the same name;
                    // other members always get an empty declared list, so each is treated as
                    // purely inherited.
                    val declared: List<Any?> = if (isFunction) {
                        val matching = ArrayList<Any?>()
                        for (function in declaredFunctions) {
                            if ((function as ReflectDeclaration).getName() == name) {
                                matching.add(function)
                            }
                        }
                        matching
                    } else {
                        emptyList()
                    }
                    resolver.generateOverrides(name, sameKind, declared, containingClass, FakeOverrideCollector(overrides, scope))
                }
            }
            // CollectionHelpers.compact is applied only to the overrides, and the declared
            // functions are kept as computed.
            declaredFunctions + CollectionHelpers.compact(overrides)
        }
        20 -> {
            val scope = target as StaticMemberScope
            scope.filterMembers(ScopeLookup.contributedDescriptors(scope.memberScope, null, 3))
        }
        21 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        22 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        23 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        24 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        25 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        26 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        27 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        28 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        else -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
    }
}
