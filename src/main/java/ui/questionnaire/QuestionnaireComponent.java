/*
 * Marker interface with no members; HiltDialogFragmentBase casts its generated component to it on
 * first attach.
 */
package ui.questionnaire;

public interface QuestionnaireComponent {}
