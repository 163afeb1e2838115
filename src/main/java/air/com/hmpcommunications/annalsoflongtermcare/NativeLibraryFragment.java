/*
 * Builds the library screen from the injected library model and controller, which the constructor
 * injects before Android calls onCreateView. Each folio in the model's map becomes a cover in the
 * grid. Tapping a cover passes the host activity and that folio to the folio open controller. The
 * sign-in button asks the host activity to show authentication.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.library.CoverGridView;
import air.com.hmpcommunications.annalsoflongtermcare.library.FolioOpenController;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The native library: a cover for each stored folio, a tap opening it, and a sign-in button.
 */
public class NativeLibraryFragment extends Fragment {
	@Inject LibraryModel _libraryModel;
	@Inject FolioOpenController _folioOpenController;

	public NativeLibraryFragment() {
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_native_library, container, false);
		// The host must be a LibraryActivity; any other activity makes this click throw a
		// ClassCastException.
		view.findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View button) {
				((LibraryActivity) getActivity()).showAuthentication();
			}
		});
		CoverGridView grid = view.findViewById(R.id.cover_grid);
		// The grid gets a list copied from the map's values at this moment, so later changes to
		// the model's map do not reach this list.
		grid.setFolios(new ArrayList<Folio>(_libraryModel.getFolios().values()));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View cover, int position, long id) {
				// The folio is read back from the grid by position, so this relies on every item
				// the grid holds being a Folio.
				_folioOpenController.openFolio(getActivity(), (Folio) parent.getItemAtPosition(position));
			}
		});
		return view;
	}
}
