/*
 * Holds a request's required and optional access rights plus which optional ones are currently
 * selected. Every optional right starts selected, and afterwards only the selection set changes.
 */
package de.zalvenex.eid.core.api.chat;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CHATImpl implements CHAT
{
   private final List<AccessRights> optional;
   private final List<AccessRights> required;
   private final Set<AccessRights> selectedOptionals;

   /**
    * The read-only lists are shared, but the selection set is copied, so selecting or deselecting
    * on the copy leaves the original untouched.
    */
   public CHATImpl(CHATImpl other)
   {
      this.optional = other.optional;
      this.required = other.required;
      selectedOptionals = new HashSet<>(other.selectedOptionals);
   }

   public CHATImpl(List<AccessRights> optional, List<AccessRights> required)
   {
      // These are read-only views, so later changes to the caller's lists still show through here.
      this.optional = Collections.unmodifiableList(optional);
      this.required = Collections.unmodifiableList(required);
      selectedOptionals = new HashSet<>(optional);
   }

   @Override
   public boolean deselectOptional(AccessRights accessRight)
   {
      if (optional.contains(accessRight) && selectedOptionals.contains(accessRight))
      {
         selectedOptionals.remove(accessRight);
         return true;
      }
      return false;
   }

   @Override
   public List<AccessRights> getOptionalRights()
   {
      return optional;
   }

   @Override
   public List<AccessRights> getRequiredRights()
   {
      return required;
   }

   public Set<AccessRights> getSelectedOptionals()
   {
      // Read-only view of the live set; it reflects later select and deselect calls.
      return Collections.unmodifiableSet(selectedOptionals);
   }

   @Override
   public boolean isOptional(AccessRights accessRight)
   {
      return optional.contains(accessRight);
   }

   @Override
   public boolean isOptionalSelected(AccessRights accessRight)
   {
      return selectedOptionals.contains(accessRight);
   }

   @Override
   public boolean isRequired(AccessRights accessRight)
   {
      return required.contains(accessRight);
   }

   @Override
   public boolean selectOptional(AccessRights accessRight)
   {
      if (optional.contains(accessRight))
      {
         selectedOptionals.add(accessRight);
         return true;
      }
      return false;
   }

}
