/*
 * Fetches a text list of ads in the background and expands it into the controller's adList,
 * repeating each ad name as many times as its count says. The text is read as space-separated
 * pairs of name and count. After filling the list, onPostExecute sets listLoaded and calls
 * refreshAds on the controller.
 */
package com.privanex.yellowduck;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

final class AdListLoader extends AsyncTask<String, Void, String> {
	private AdsController holder;
	AdListLoader(AdsController sender)
	{
		super();
		holder = sender;
	}
	protected final void onPreExecute() {

	}
	protected final String doInBackground(String... urls)
	{
		return fetchAdList(urls);
	}
	protected final void onPostExecute(final String result)
	{
		if (result == null || result.isEmpty())
		{

		} else
		{
			try
			{
				// Example: "a 2 b 1" splits into four tokens, and the loop adds a, a, b to adList.
				String[] elements = result.split(" ");

				for (int i=0; i<elements.length;i+=2)
				{
					int numberOfCopies = 0;
					try
					{
						// A count that is not a number stays 0, so that name is skipped. A name
						// with no count after it at the end throws out of range, which stops the
						// loop.
						numberOfCopies = Integer.parseInt(elements[i+1]);
					}
					catch (NumberFormatException ok)
					{}
					catch (ArrayIndexOutOfBoundsException exception)
					{
						MainActivity.logMessage("ArrayIndexOutOfBoundsException " + exception.toString());
						break;
					}
					catch (Exception ex)
					{
						MainActivity.logMessage("Exception " + ex.toString());
						break;
					}
					for (int c = 0; c < numberOfCopies; c++)
					{
						try
						{
							holder.adList.add(elements[i]);
						}
						catch (Exception ex)
						{
							break;
						}
						
					}
					
				}
				// listLoaded is set only when adList exists, but refreshAds runs either way. With
				// a null adList, add throws and the inner catch ends that copy loop.
				if (holder.adList != null)
				{
					holder.listLoaded = true;
				}
				holder.refreshAds();


			}
			catch (Exception e)
			{
			}
		}

	}
	private String fetchAdList(String... urls) {
		URL url;
		BufferedReader reader = null;
		String line = "";
		String concat = "";
		try {
			// make connection to URL
			url = new URL(urls[0] + "home_ads.txt");
			reader = new BufferedReader(new InputStreamReader(url.openStream()));

			// readLine drops line breaks and lines are joined with no separator, so the last token
			// of one line merges with the first token of the next. On any failure the text read so
			// far is returned, and it may be empty.
			while ( (line = reader.readLine()) != null) {

				concat += line;

			}

		}
		catch (MalformedURLException e) {
			MainActivity.logMessage("MalformedURLException e" + e.toString());
		}
		catch (IOException e) {
			MainActivity.logMessage("IOException e" + e.toString());
		}
		catch (Exception e) {
			MainActivity.logMessage("Exception e " + e.toString());
		}
		finally {
			try {
				if (reader != null)
					reader.close();
			}
			catch (IOException e) {
			}
		}




		return concat;
	}


}
