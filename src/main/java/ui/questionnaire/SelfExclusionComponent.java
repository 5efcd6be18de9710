/*
 * Empty marker interface; HiltDialogFragmentBaseAlt casts its generated component to this type
 * when attaching.
 */
package ui.questionnaire;

public interface SelfExclusionComponent {}
