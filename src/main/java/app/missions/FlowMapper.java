package app.missions;

/**
 * Type the generated component is cast to when MissionsHiltDialogBase is injected; it declares no members.
 */
public interface FlowMapper {
}
