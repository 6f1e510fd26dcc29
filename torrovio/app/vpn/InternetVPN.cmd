@start "" rasphone -d InternetVPN
