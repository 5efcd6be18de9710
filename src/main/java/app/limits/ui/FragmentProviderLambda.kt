package app.limits.ui

// Returns the host fragment for every kind
class FragmentProviderLambda(val fragment: ExclusionLimitsFragment, val kind: Int) : Function0<Any> {
    /**
     * Kind is ignored; every instance returns the same fragment.
     */
    override fun invoke(): Any = fragment
}
