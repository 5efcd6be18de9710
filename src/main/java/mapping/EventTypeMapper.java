package mapping;

/**
 * The base that app.express.TicketHolder names; the first commit's tree holds no class by this
 * name (eventtype.EventTypeMapper is an object and can't be extended), so it is written with only
 * what TicketHolder uses: its no-argument constructor.
 */
public class EventTypeMapper {
}
