package app.itsme

// Left out of src/main/java/app/itsme/ProviderLambda.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use ReflectDeclaration, IMVerificationHelper, InputConnectionHost, ScopeLookup, ReflectFunction, ReflectMember, ..., which exist nowhere in the tree.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-25)
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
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
import textinput.InputMethodHost
import types.ReflectType
import utils.CollectionHelpers

// first commit, line 45
        4 -> target as HiltSelfExclusionFragment

// first commit, line 49
        6 -> target as WebDialogFragment

// first commit, line 51
        8 -> target as CasinoGamesViewModel

// first commit, line 53
        10 -> target as DeleteCardDialogFragment

// first commit, line 55
        12 -> target as DeletePhoneNumberSheet

// first commit, lines 57-62
        14 -> IMVerificationHelper(target as IMVerificationActivity)
        // Returns null rather than throwing when the view's context does not hand back an
        // InputMethodManager.
        15 -> ((target as InputMethodHost).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        16 -> BaseInputConnection((target as InputConnectionHost).view, false)
        17 -> target as VivaDeleteCardDialog

// first commit, lines 64-138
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
